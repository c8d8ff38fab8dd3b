package com.stark.downloader;

/**
 * Stand-in for the maker's download library: why a download failed.
 */
public class FailCause {
    private final String msg;

    public FailCause(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
