/*
 * Wraps the native DDRProcessingInfo struct, turning its two integer fields into enums once at
 * construction and exposing them through read-only getters.
 */
package com.bravira.documentrecognition;

import com.bravira.documentrecognition.enums.RecognitionState;
import com.bravira.documentrecognition.enums.UserGuidance;
import com.bravira.documentrecognition.structs.DDRProcessingInfo;

/**
 * Contains information about the Engine's processing status.
 */
public class ProcessingInfo {
    RecognitionState state;
    UserGuidance userFeedback;

    protected ProcessingInfo(DDRProcessingInfo info){
        // An unknown native code makes fromInteger throw IllegalArgumentException, so construction
        // fails instead of storing null.
        state = RecognitionState.fromInteger(info.eState);
        userFeedback = UserGuidance.fromInteger(info.eUserFeedback);
    }

    public RecognitionState getState() {
        return state;
    }

    public UserGuidance getUserFeedback() {
        return userFeedback;
    }
}
