package com.beltavia.dm.core;

import com.beltavia.dm.model.IPropertyBag;

import unnamed.DocumentData;

/**
 * A document's stored bytes together with its properties, as handed to the document manager.
 */
public class ByteArrayDocumentData implements DocumentData {

    private final byte[] m_data;
    private final IPropertyBag m_properties;

    public ByteArrayDocumentData(byte[] data, IPropertyBag properties) {
        m_data = data;
        m_properties = properties;
    }

    public byte[] getBytes() {
        return m_data;
    }
}
