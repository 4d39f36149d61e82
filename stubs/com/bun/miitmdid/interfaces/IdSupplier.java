package com.bun.miitmdid.interfaces;

/** Stand-in for the OAID SDK's IdSupplier (com.bun.miitmdid, not served): the device ids it found. */
public interface IdSupplier {
    String getOAID();
}
