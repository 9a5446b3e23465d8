package net.symetra.mobile.droid.cryptoRoomDatabase.exceptions

/**
 * Thrown when a CryptoString is written before any database has called setCryptoHelpers.
 */
class EncryptorNotInitializedException : IllegalStateException("Encryptor not initialized: call setCryptoHelpers first")
