package net.symetra.mobile.droid.cryptoRoomDatabase.exceptions

/**
 * Thrown when a CryptoString is read before any database has called setCryptoHelpers.
 */
class DecryptorNotInitializedException : IllegalStateException("Decryptor not initialized: call setCryptoHelpers first")
