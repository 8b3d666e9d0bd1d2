/*
 * Carries the outcome of a rule check: a success flag plus parallel lists of messages and codes.
 */
package com.zalravan.oa.components.rule;

import java.util.ArrayList;
import java.util.List;

public class ValidateResult {
    /**
     * Starts as false and changes only through setSuccess, so adding messages does not change it.
     */
    private boolean success = false;
    private List<Integer> errorCode = new ArrayList<>();
    private List<String> errorMessage = new ArrayList<>();


    public void addMessage(String message) {
        errorMessage.add(message);
    }

    /**
     * Appends to both lists, whereas addMessage fills only errorMessage. For example, calling
     * addMessage("a") and then addMessageWithCode("b", 5) gives messages [a, b] and codes [5], so
     * code index 0 belongs to "b".
     */
    public void addMessageWithCode(String message, int code) {
        errorMessage.add(message);
        errorCode.add(code);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the list field itself, so changes made by the caller affect this result.
     */
    public List<Integer> getErrorCode() {
        return errorCode;
    }

    public List<String> getErrorMessage() {
        return errorMessage;
    }
}
