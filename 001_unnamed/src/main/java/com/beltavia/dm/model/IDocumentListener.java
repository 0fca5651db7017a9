package com.beltavia.dm.model;

import com.beltavia.dm.core.ByteArrayDocumentData;

/**
 * The document manager that holds the open document: it keeps the document's data and its
 * properties, and answers commands such as "getUserIdentity".
 */
public interface IDocumentListener {

    Object callDocumentManager(String command, Object argument) throws Exception;

    IPropertyBag getDocumentProperties() throws Exception;

    void saveDocumentProperties(IPropertyBag properties) throws Exception;

    void saveDocument(ByteArrayDocumentData data) throws Exception;
}
