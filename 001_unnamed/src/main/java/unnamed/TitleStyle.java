/*
 * Two title variants: PRIMARY gets a 40px row, SECONDARY 32px.
 */
package unnamed;

public enum TitleStyle {
	PRIMARY, SECONDARY
}
