/*
 * Kinds of message that pick the icon a MessageDialog shows.
 */
package unnamed;

public enum MessageType
{

    TYPE_ERROR, TYPE_INFORMATION, TYPE_WARNING, TYPE_QUESTION;
}
