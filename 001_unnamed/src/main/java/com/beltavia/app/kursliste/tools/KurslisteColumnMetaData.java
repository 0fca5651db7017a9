package com.beltavia.app.kursliste.tools;

/**
 * A column of a Kursliste preset; the preset only keeps a list of them.
 */
public class KurslisteColumnMetaData {
}
