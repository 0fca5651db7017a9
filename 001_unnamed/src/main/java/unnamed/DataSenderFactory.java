package unnamed;
// TEMPORARY draft
import java.util.ArrayList;
import java.util.List;
public final class DataSenderFactory {
    private DataSenderFactory() {
    }
    public static DataSender create(DocumentContext session) throws DataSenderException {
        List<Attachment> attachments = new ArrayList<Attachment>(session.getAttachments());
        for (Attachment attachment : attachments) {
            if (!attachment.isIntact()) {
                throw new DamagedAttachmentException(attachment, null);
            }
        }
        return new DataSender(AppConfig.getInstance().getEFilingUrl(), session.getIdentifier(), session.getDeclarationXml(), attachments);
    }
}
