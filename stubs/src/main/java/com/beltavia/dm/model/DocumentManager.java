/*
 * Stand-in for the document manager (a separate program that keeps the tax documents and their
 * properties, not part of this code): it keeps the properties and the document data it is given,
 * and answers "getUserIdentity" with the user of this process.
 */
package com.beltavia.dm.model;

import com.beltavia.dm.core.ByteArrayDocumentData;
import com.beltavia.dm.core.PropertyBag;

public class DocumentManager implements IDocumentListener {

    private IPropertyBag properties = new PropertyBag();
    private ByteArrayDocumentData document;

    public Object callDocumentManager(String command, Object argument) {
        if ("getUserIdentity".equals(command)) {
            return new IIdentity() {
                public String getUserName() {
                    return System.getProperty("user.name");
                }
            };
        }
        throw new UnsupportedOperationException(command);
    }

    public synchronized IPropertyBag getDocumentProperties() {
        return properties;
    }

    public synchronized void saveDocumentProperties(IPropertyBag properties) {
        this.properties = properties;
    }

    public synchronized void saveDocument(ByteArrayDocumentData data) {
        this.document = data;
    }
}
