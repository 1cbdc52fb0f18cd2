package com.quasavex.util;

/**
 * Raw codewords of a decoded barcode, reported by decoder modes that nothing here selects.
 */
public class Codewords {
}
