package com.lanvalio.tjpt.core.http.exception;

/**
 * A failed request as the observers see it, with the error code (-1 when none is known).
 */
public class OtherException extends Exception {

    private final int pokeErrorCode;

    /**
     * The message and cause go to Exception; the code is returned unchanged by getPokeErrorCode.
     */
    public OtherException(String message, int code, Throwable cause) {
        super(message, cause);
        this.pokeErrorCode = code;
    }

    public int getPokeErrorCode() {
        return pokeErrorCode;
    }
}
