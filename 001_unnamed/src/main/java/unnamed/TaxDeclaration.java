/*
 * Holds one tax declaration as a document context plus UI settings and declaration properties, and
 * converts it to and from bytes. Static factories build a fresh, copied, deep-copied or assembled
 * instance, and each one takes the name from the document context at the end. store writes a block
 * prefixed by its int length, holding a format version long and then the context, settings and
 * properties in that order; restoreFrom reads the same layout back and rejects a wrong version.
 * The remaining methods serve import and previous-year transfer: they move values module by module
 * between two declarations, then refresh state and name.
 */
package unnamed;

import com.beltavia.app.tool.ApplicationInfo;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.StringUtil;
import com.beltavia.dm.core.ByteArrayDocumentData;
import com.beltavia.dm.model.IDocumentListener;
import com.beltavia.dm.model.IPropertyBag;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Represents and Manages a single Tax declaration.
 */
public class TaxDeclaration implements ValuationContext, BatchUpdateContext
{

    /** Class logger */
    private static final Logger logger                     = Logger.getLogger( TaxDeclaration.class.getName());

    /** version of the tax decalaration file format (= internal data one) */
    private static long         AN_format_version           = 4097L;

    /** name taken from the document context */
    private String              name;

    /**
     * Set by every factory and restore path; it is null after dispose, so getModel returns null
     * from then on.
     */
    private DocumentContext            documentContext;

    private UiSettings        uiSettings        = null;

    /**
     * Key-value store read with get and written with put; it holds the declaration id and the
     * debug mark.
     */
    private DeclarationProperties         properties               = null;

    /** Property names: the id kept through export and import, the mark of test data. */
    static final String ID = "id", DEBUG = "debug";

    /**
     * Instances come only from the static factories and restore methods, each of which sets the
     * document context and name.
     */
    private TaxDeclaration()
    {
    }

    /**
     * Gets the name of this TaxDeclaration.
     * 
     * @return
     */
    public String getName()
    {
        return name;
    }

    public DocumentContext getModel()
    {
        return documentContext;
    }

    public UiSettings getSettings()
    {
        return uiSettings;
    }

    public void setSettings( UiSettings uiSettings)
    {
        this.uiSettings = uiSettings;
    }

    public DeclarationProperties getProperties()
    {
        return properties;
    }

    public void setProperties(DeclarationProperties properties)
    {
        this.properties = properties;
    }

    // ----------------------------------------- static construction
    // logic----------------------------------------------

    /**
     * Creates a new TaxDeclaration
     * 
     * @param C
     * @param isDecl
     * @param intItemModel
     */
    public static TaxDeclaration create(InstanceContext C, boolean isDecl, InternalItemModel intItemModel)
    {
    	// Same as createFlagged with the flag set to false.
    	return createFlagged(C, isDecl, intItemModel, false);
    }
    
    public static TaxDeclaration createFlagged(InstanceContext C, boolean isDecl, InternalItemModel intItemModel, boolean muendElster)
    {
        TaxDeclaration taxDecl = new TaxDeclaration();

        // The flag is passed directly to the context factory; settings and properties start as new
        // objects.
        taxDecl.documentContext = DocumentContextFactory.create( isDecl, intItemModel, muendElster, C);

        taxDecl.uiSettings = new UiSettings();
        taxDecl.properties = new DeclarationProperties();

        taxDecl.name = taxDecl.documentContext.getName();

        return taxDecl;

    }

    
    /**
     * Copyies the given TaxDeclaration and returns the copy.
     * 
     * @param source
     * @return
     */
    public static TaxDeclaration copy( TaxDeclaration source)
    {
        // Null in gives null out.
        if(source == null) return null;

        TaxDeclaration result = new TaxDeclaration();

        // Unlike deepCopy, settings and properties are not taken from the source and initFields is
        // not called; only the pages are set up before the name is read.
        result.documentContext = source.getModel().copy();
        result.uiSettings = new UiSettings();
        result.properties = new DeclarationProperties();
        result.documentContext.initPages();
        result.name = result.documentContext.getName();

        return result;
    }

    /**
     * Performs a deep copy of the given tax declaration.
     * 
     * @param source
     * @return
     */
    public static TaxDeclaration deepCopy( TaxDeclaration source)
    {
        if (source == null) return null;

        TaxDeclaration result = new TaxDeclaration();

        result.documentContext = source.getModel().deepCopy();
        // Settings and properties are built from the source's objects through their constructors,
        // then pages and fields are initialized on the new context before the name is read.
        result.uiSettings = new UiSettings( source.getSettings());
        result.properties = new DeclarationProperties( source.getProperties());
        result.documentContext.initPages();
        result.documentContext.initFields();
        result.name = result.documentContext.getName();

        return result;
    }

    /**
     * Creates a TaxDeclaration from the given model state
     * and user interface information.
     * 
     * @param model
     * @param settings
     * @param properties
     * @return
     */
    public static TaxDeclaration fromParts( DocumentContext model, UiSettings settings, DeclarationProperties properties)
    {
        // Uses the given objects as they are, without calling initPages or initFields; model must
        // not be null because its name is read.
        TaxDeclaration result = new TaxDeclaration();
        result.documentContext = model;
        result.uiSettings = settings;
        result.properties = properties;
        result.name = result.documentContext.getName();

        return result;
    }

    /**
     * Stores this TaxDeclaration to the given stream.
     * 
     * @param stream
     * @return
     */
    public boolean store( OutputStream stream)
    {
        try
        {
            // Serializes into memory first and copies to the target only after writeTo succeeds,
            // so an IOException while serializing writes nothing to the target stream.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream( baos);
            writeTo( dos);
            dos.close();
            dos = null;
            StreamUtil.copy( new ByteArrayInputStream( baos.toByteArray()), stream);
            baos.close();
            baos = null;
            // The target is flushed but not closed, so the caller keeps ownership of it. Any
            // IOException is logged and reported as false.
            stream.flush();
            return true;
        }
        catch (IOException ioex)
        {
            TaxDeclaration.logger.log( Level.SEVERE, "IOException in TaxDeclaration.store().", ioex);
            return false;
        }
    }

    /**
     * Restores a tax declaration from the given data.
     * 
     * @param sessionContext
     * @param data
     * @param readOnly
     * @return
     */
    public static TaxDeclaration restore( InstanceContext sessionContext, byte[] data, boolean readOnly)
    {
        // Takes the application's boot state as the isBooted flag.
        return restoreTimed( sessionContext, data, readOnly, AppContext.getInstance().isBooted());
    }

    public static TaxDeclaration restoreTimed( InstanceContext sessionContext, byte[] data, boolean readOnly, boolean isBooted)
    {
        long start = System.currentTimeMillis();
        TaxDeclaration d = restoreFrom( sessionContext, new ByteArrayInputStream( data), readOnly, isBooted);
        long duration = System.currentTimeMillis() - start;
        // Logs how long deserialization took, in seconds.
        logger.info( "Deserialization time: " + DateUtil.toSeconds( duration) + " seconds");
        return d;
    }

    /**
     * Restores a tax declaration from the given input stream.
     * 
     * @param sessionContext
     * @param is
     * @param readOnly
     * @param isBooted
     * @return
     */
    public static TaxDeclaration restoreFrom( InstanceContext sessionContext, InputStream is, boolean readOnly, boolean isBooted)
    {
        try
        {
            is = new BufferedInputStream( is);

            // The whole input is buffered into a byte array because the payload is unwrapped
            // twice: once for sniffUnterjaehrig when not booted, and once for the actual read.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StreamUtil.copy( is, baos);
            byte[] bytes = baos.toByteArray();

            // This empty context exists only for the sniff below.
            DocumentContext hc = DocumentContextFactory.createEmpty( isBooted, sessionContext);
            boolean decl = false;
            // When booted, decl is true without inspecting the data.
            if (isBooted) {
            	decl = true;
            }
            else {
                decl = DocumentContext.sniffUnterjaehrig( hc, unwrapPayload( bytes));
            }

            // A fresh stream over the same bytes, positioned just past the version long.
            DataInputStream dis = unwrapPayload( bytes);

            TaxDeclaration d = new TaxDeclaration();
            d.readFrom( decl, sessionContext, dis, readOnly);
            dis.close();
            dis = null;
            baos.close();
            baos = null;

            // An IOException gives null, but the Error that unwrapPayload throws for a wrong
            // version is not caught here and reaches the caller.
            return d;
        }
        catch (IOException ioex)
        {
            TaxDeclaration.logger.log( Level.SEVERE, "IOException in TaxDeclaration.restore().", ioex);
            return null;
        }
    }

    /**
     * Writes all relevant information of this TaxDeclaration to the given
     * stream.
     * 
     * @param w
     * @throws IOException
     */
    private void writeTo( DataOutputStream w) throws IOException
    {
        // The parts are gathered in memory first so their total length is known; the int written
        // ahead of them lets unwrapPayload check the size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream( baos);

        // The version comes first so unwrapPayload can check it before any part is read.
        dos.writeLong( AN_format_version);
        // The order context, settings, properties must match readFrom exactly, since the parts
        // carry no markers.
        documentContext.writeTo( dos);
        uiSettings.writeTo( dos);
        properties.writeTo( dos);

        dos.flush();
        dos.close();
        dos = null;

        byte[] bytes = baos.toByteArray();
        w.writeInt( bytes.length);
        w.write( bytes);
        w.flush();
    }

    /**
     * Reads all relevant information of this TaxDeclaration from the given
     * stream.
     * 
     * @param unterjaehrig
     * @param context
     * @param r
     * @param readOnly
     * @throws IOException
     */
    private void readFrom( final boolean unterjaehrig, final InstanceContext context, DataInputStream r, boolean readOnly) throws Error,
                                                                                                                                       IOException
    {

        // On IOException the stream is closed and the exception rethrown; restoreFrom catches it
        // and returns null, so a half-read object never reaches its callers.
        try
        {
        	// DANGER: this is not fail-save
        	
            documentContext = DocumentContextFactory.createEmpty( unterjaehrig, context);
            documentContext.setReadOnly( readOnly);
            documentContext.readFrom( r);

            uiSettings = new UiSettings();
            uiSettings.readFrom( r);

            properties = new DeclarationProperties();
            properties.readFrom( r);

            name = documentContext.getName();


        }
        catch (final IOException e) {
            r.close();
            throw e;
        }

        r.close();
        r = null;
    }

    /**
     * Reads the int length, checks it against the bytes left, copies that block and checks its
     * leading version long. Example: 150 bytes with a stated size of 120 leaves 146 after the int
     * and passes, while a stated size of 200 throws IOException.
     */
    private static DataInputStream unwrapPayload( final byte[] data) throws IOException
    {

        DataInputStream tmp = new DataInputStream( new ByteArrayInputStream( data));
        int size = tmp.readInt();
        if (size < 0 || size > tmp.available())
        {
            throw new IOException( "Invalid tax declaration data size: " + size);
        }
        byte[] byteBlock = new byte[size];
        // The size check above guarantees this ByteArrayInputStream holds at least size bytes, so
        // read fills the whole block.
        int actuallyRead = tmp.read( byteBlock);
        tmp = new DataInputStream( new ByteArrayInputStream( byteBlock));
        try
        {
            long c = tmp.readLong();
            // A mismatch throws Error rather than IOException, so it bypasses the IOException
            // handlers here and in restoreFrom; the catch below only covers a block shorter than
            // the version long.
            if (c != AN_format_version) { throw new Error( "Wrong data file."); }
        }
        catch (IOException ioex)
        {
            TaxDeclaration.logger.log( Level.WARNING, "Wrong tax decalaration data.", ioex);
            throw ioex;
        }

        return tmp;
    }

    // public
    // ---------------------------------------------------------------------------------------------

    /**
     * Serializes this TaxDeclaration.
     * 
     * @return
     */
    public byte[] toBytes()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Null means store failed and logged the cause.
        if (this.store( baos)) { return baos.toByteArray(); }
        return null;
    }

    /**
     * Utility method to provide a description of this TaxDeclaration.
     * 
     * @return
     */
    public String describe()
    {
        StringBuffer sb = new StringBuffer();
        // Only in multi-user mode are the read-only mark and the user name put before the
        // application title; for example, read-only with user name x gives "(READ_ONLY) x - "
        // followed by the title.
        if (AppContext.getInstance().isMultiUser())
        {
            if (AppContext.isReadOnly())
            {
                sb.append( "(READ_ONLY) ");
            }
            if (getModel() != null)
            {
                String nutzerName = getModel().getUserName();
                if (StringUtil.hasText( nutzerName))
                {
                    sb.append( nutzerName);
                    sb.append( " - ");
                }
            }
        }
        sb.append( ApplicationInfo.getInstance().getTitle());
        return sb.toString();
    }

    /**
     * Creates a {@link ByteArrayDocumentData} to be stored in TaxManager
     * 
     * @return
     * @throws Exception
     */
    public ByteArrayDocumentData toDocumentData( IDocumentListener h) throws Exception
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The property bag is filled from the model only after serialization succeeds; on failure
        // a warning is logged and null returned.
        if (this.store( baos))
        {
            IPropertyBag properties = h.getDocumentProperties();
            this.getModel().fillProperties( properties);
            return new ByteArrayDocumentData( baos.toByteArray(), properties);
        }
        logger.log( Level.WARNING, "failed to save document data");
        return null;
    }

    /**
     * Saves this TaxDeclaration to the given document listener.
     * 
     * @param h
     * @throws Throwable
     */
    public void saveTo( IDocumentListener h) throws Throwable
    {
        // A failure while building or saving the document is logged and ends the method, so the
        // hook is skipped; a failure in the hook is only logged. Neither is passed on to the
        // caller.
        try
        {
            h.saveDocument( this.toDocumentData( h));
        }
        catch (Throwable t)
        {
            logger.log( Level.WARNING, "failed to save document data & properties", t);
            return;
        }

        try
        {
            this.getModel().saveToTaxManagerHook( h);
        }
        catch (Throwable t)
        {
            logger.log( Level.WARNING, "saveToTaxManagerHook failed", t);
            // do not return
        }
    }

    // ----------------------------------------- the declaration as the import and the previous-year
    // transfer see it

    public TaxDeclaration getValuationContext()
    {
        // The declaration is its own valuation context.
        return this;
    }

    public int getRegistryKey()
    {
        // The configured year serves as the key.
        return AppConfig.getInstance().getYear();
    }

    /** The canton of the program, e.g. "NE". */
    public String getTypeName()
    {
        // Indexes the enum's constants by the configured canton index, so an index outside that
        // range throws ArrayIndexOutOfBoundsException.
        return com.beltavia.tax.components.interfaces.Module.values()[AppConfig.getInstance().getKantonIndex()].name();
    }

    /** Given on the first request and kept in the properties. */
    public String getDeclarationId()
    {
        // Example: the first call on properties without ID stores a random UUID string and returns
        // it, and later calls find and return that same string.
        if (properties.get( ID) == null)
        {
            properties.put( ID, UUID.randomUUID().toString());
        }
        return properties.get( ID);
    }

    public FormType getFormType()
    {
        return documentContext.getFormType();
    }

    public String getIdentifier()
    {
        return getName();
    }

    public String getVariantKey()
    {
        // Gives an empty string when no document type is set, otherwise the enum constant's name.
        return documentContext.getDocumentType() == null ? "" : documentContext.getDocumentType().name();
    }

    public boolean isDebug()
    {
        // Only the exact string "true" counts; a missing entry or "TRUE" gives false.
        return "true".equals( properties.get( DEBUG));
    }

    /**
     * Maps to beginUpdate or endUpdate, so calls are expected in pairs.
     */
    public void setSuspended( boolean suspended)
    {
        if (suspended)
        {
            beginUpdate();
        }
        else
        {
            endUpdate();
        }
    }

    public void beginUpdate()
    {
        documentContext.beginEdit();
    }

    public void endUpdate()
    {
        documentContext.endEdit();
    }

    public void initFrom( ValuationContext source)
    {
        // source must be a TaxDeclaration or the cast fails; only document type and form type are
        // taken, no values.
        DocumentContext model = ((TaxDeclaration) source).getModel();
        documentContext.setDocumentType( model.getDocumentType());
        documentContext.setFormType( model.getFormType());
    }

    public void initialize()
    {
        documentContext.initPages();
    }

    public void prepareFields()
    {
        documentContext.initFields();
        // The name is read again once the fields are initialized.
        name = documentContext.getName();
    }

    /** Each part takes the stored values of the other declaration's part of the same code. */
    public void copyValuesFrom( ValuationContext source)
    {
        // Modules are matched by code: a module here without a counterpart in the source keeps its
        // values, and source modules missing here are ignored. State and name are refreshed only
        // after every module is done.
        DocumentContext model = ((TaxDeclaration) source).getModel();
        for (Iterator<Module> modules = documentContext.getModules(); modules.hasNext();)
        {
            Module module = modules.next();
            Module from = model.getModule( module.getCode());
            if (from != null)
            {
                YearData.readValues( module, YearData.valuesOf( from));
            }
        }
        documentContext.updateState();
        name = documentContext.getName();
    }

    public void resetState()
    {
        // Ends the edit begun by beginUpdate before recomputing state.
        endUpdate();
        documentContext.updateState();
    }

    /** The master data are taken over from the previous year. */
    public ConversionItem[] getConversionItems( FormType[] formTypes)
    {
        // Form types are compared with ==; each match adds the data module's code, so a form type
        // repeated in the array adds it twice. No data module gives an empty array.
        List<ConversionItem> items = new ArrayList<ConversionItem>();
        for (FormType formType : formTypes)
        {
            if (formType == getFormType() && documentContext.getDataModule() != null)
            {
                items.add( new ConversionItem( documentContext.getDataModule().getCode()));
            }
        }
        return items.toArray( new ConversionItem[items.size()]);
    }

    /**
     * Keeps only entries whose code belongs to one of this declaration's modules; for example,
     * data with codes 1, 2 and 9 and modules 1 and 2 gives a result holding 1 and 2.
     */
    public YearData convert( YearData data)
    {
        YearData result = new YearData();
        for (Iterator<Module> modules = documentContext.getModules(); modules.hasNext();)
        {
            byte code = modules.next().getCode();
            if (data.get( code) != null)
            {
                result.put( code, data.get( code));
            }
        }
        return result;
    }

    public void transferFrom( byte[] flags, DeclarationData previous, YearData current) throws Exception
    {
        // The previous year's bytes are restored read-only within this declaration's context; a
        // null result, which restoreFrom returns on an IOException, becomes an IOException here.
        TaxDeclaration declaration = restore( documentContext.getContext(), previous.getData(), true);
        if (declaration == null)
        {
            throw new IOException( "Previous year's declaration not readable.");
        }
        transferFromContext( flags, declaration, current);
        // The temporary declaration is disposed once its values are taken over.
        declaration.dispose();
    }

    /** A flagged part takes the previous year's values, any other part the current year's; the master data win. */
    public void transferFromContext( byte[] flags, ValuationContext previous, YearData current)
    {
        // previous must be a TaxDeclaration. Example with flags {3} and modules 3 and 5: module 3
        // copies previous's module 3 if it exists, and module 5 reads current's entry for 5 if
        // there is one, otherwise it keeps its values.
        DocumentContext model = ((TaxDeclaration) previous).getModel();
        for (Iterator<Module> modules = documentContext.getModules(); modules.hasNext();)
        {
            Module module = modules.next();
            Module from = model.getModule( module.getCode());
            if (isFlagged( flags, module.getCode()))
            {
                if (from != null)
                {
                    module.copyFrom( from);
                }
            }
            else if (current.get( module.getCode()) != null)
            {
                YearData.readValues( module, current.get( module.getCode()));
            }
        }
        // the pages read above mirror master data: those of the previous year are taken over again
        Module data = documentContext.getDataModule();
        // Runs only when the data module is an AbstractStammdata, its code is flagged and the
        // previous declaration has a data module; exportTo is called on this declaration's data
        // module with the previous data module and an exchange context built from the previous
        // identifier.
        if (data instanceof AbstractStammdata && isFlagged( flags, data.getCode()) && model.getDataModule() != null)
        {
            ((AbstractStammdata) data).exportTo( model.getDataModule(), new ExchangeContext( previous.getIdentifier()));
        }
    }

    /**
     * Linear scan of the byte codes; an empty array gives false.
     */
    private static boolean isFlagged( byte[] flags, byte code)
    {
        for (byte flag : flags)
        {
            if (flag == code)
            {
                return true;
            }
        }
        return false;
    }

    public void finishTransfer()
    {
        // State is updated before the derived fields, and the name is read last.
        documentContext.updateState();
        documentContext.updateDerivedFields();
        name = documentContext.getName();
    }

    public UiSettings getAssistantData()
    {
        return uiSettings;
    }

    public void setAssistant( Assistant assistant)
    {
        // Replaces the settings with new ones built from the assistant's settings;
        // getAssistantData returns the same object as getSettings.
        uiSettings = new UiSettings( assistant.getSettings());
    }

    public void dispose()
    {
        // The null check means a second call skips the context; afterwards getModel, getSettings
        // and getProperties return null.
        if(this.documentContext!=null) {
            this.documentContext.dispose();
            this.documentContext=null;
        }

        this.uiSettings=null;
        this.properties=null;
    }
}
