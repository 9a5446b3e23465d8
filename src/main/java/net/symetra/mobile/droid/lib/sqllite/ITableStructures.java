package net.symetra.mobile.droid.lib.sqllite;

/**
 * Base of the SQLite table definitions; ITableCreators holds the CREATE and DROP statements.
 */
public interface ITableStructures {
}
