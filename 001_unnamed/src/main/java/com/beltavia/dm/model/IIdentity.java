package com.beltavia.dm.model;

/**
 * The user the document manager works for.
 */
public interface IIdentity {

    String getUserName();
}
