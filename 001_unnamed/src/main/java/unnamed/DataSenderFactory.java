package unnamed;

import com.beltavia.dm.core.PropertyBag;
import com.beltavia.dm.model.IProperty;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Makes the sender for a declaration: its ID is the AHV number of its properties ("ahvNr"), the
 * declaration goes in its stored form, and the attachments are the files of the folder
 * "attachments" in the data folder. The server is the one the setting names
 * (AppConfig.getEFilingUrl).
 */
public final class DataSenderFactory {

    private DataSenderFactory() {
    }

    public static DataSender create(DocumentContext session) throws DataSenderException {
        List<Attachment> attachments = new ArrayList<Attachment>();
        File[] files = new File(AppConfig.getInstance().getDataDirectory(), "attachments").listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().replaceFirst("\\.[^.]*$", "");
                Attachment attachment = new Attachment(name, file.getPath(), new Date(file.lastModified()), (int) file.length());
                if (!file.canRead() || file.length() == 0) {
                    throw new DamagedAttachmentException(attachment);
                }
                attachments.add(attachment);
            }
        }
        try {
            PropertyBag properties = new PropertyBag();
            session.fillProperties(properties);
            IProperty ahvNumber = properties.getProperty("ahvNr");
            String id = ahvNumber == null ? null : ahvNumber.getStringValue();
            ByteArrayOutputStream declaration = new ByteArrayOutputStream();
            session.writeTo(new DataOutputStream(declaration));
            return new DataSender(AppConfig.getInstance().getEFilingUrl(), id == null ? "" : id,
                    declaration.toByteArray(), attachments);
        } catch (Exception e) {
            throw new DataSenderException("Declaration not readable.", e);
        }
    }
}
