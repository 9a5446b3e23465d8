package net.symetra.mobile.droid.datacontracts.structure;

/**
 * One stored XML (or JSON) text of a user and job under a key, as XmlSource reads and writes it.
 * The flow of a job is stored under the key "FlowData".
 */
public class tblXml {
    public int USERNAME_4SURE_ID;
    public String Username;
    public String Key;
    public String Xml;
    public long JobId;
    public long DateTime;
    /** Not stored in the text: tells the saver to drop the in-memory flow after saving. */
    public boolean CLEAR;
}
