package unnamed;

/**
 * An attachment of the declaration can't be sent: its file is empty or can't be read.
 */
public class DamagedAttachmentException extends DataSenderException {

    private final Attachment attachment;

    public DamagedAttachmentException(Attachment attachment) {
        super("Damaged attachment " + attachment.getFileName(), null);
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }
}
