// Stand-in for Firebase's DatabaseError: a read that failed, with its cause.
package com.google.firebase.database;

public class DatabaseError {
    private final Exception cause;

    DatabaseError(Exception cause) { this.cause = cause; }

    /**
     * Wraps the cause in a plain Exception, unlike Firebase's DatabaseException.
     */
    public Exception toException() { return new Exception(cause); }
}
