/*
 * Names two report styles: Standard and StandardOhneErtragDetails.
 */
package unnamed;

public enum ReportStyle
{
    Standard,
    StandardOhneErtragDetails;
}
