/*
 * Button sets a MessageDialog can offer for a question.
 */
package unnamed;

public enum OptionType
{

    YES_NO_OPTION,
    YES_NO_CANCEL_OPTION,
    OK_CANCEL_OPTION;
}
