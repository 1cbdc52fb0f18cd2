/*
 * Result of a recognized document: it fills a caller's Image with the document picture and reports
 * its coordinates as a DDRQuad.
 */
package com.bravira.documentrecognition;

import com.bravira.documentrecognition.structs.DDRQuad;

public interface IDocumentResult {
    void getDocumentImage(Image image) throws DocumentRecognitionException;

    DDRQuad getDocumentCoordinates() throws DocumentRecognitionException;
}
