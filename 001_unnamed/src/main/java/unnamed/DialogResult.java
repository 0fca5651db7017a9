/*
 * Outcomes a MessageDialog records when a button closes it.
 */
package unnamed;

public enum DialogResult
{

    YES_OPTION, NO_OPTION, CANCEL_OPTION, OK_OPTION;
}
