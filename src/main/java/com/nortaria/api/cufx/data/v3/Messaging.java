/*
 * Holds the Gson beans for the CUFX v3 secure message call. SecureMessageMessage sends the message
 * context and a SecureMessageFilter. Each SecureMessage in the answer carries its alert type,
 * subject, body and two optional dates. The dates are java.util.Date, so the text format they are
 * read from depends on how the Gson instance that reads them is set up.
 */
package com.nortaria.api.cufx.data.v3;

import com.nortaria.api.cufx.data.v3.Generic.MessageContext;

import java.util.Date;
import java.util.List;

/**
 * CUFX v3 secure messages: the bank's notices, e.g. a "ServiceUpdate" system alert.
 */
public final class Messaging {

    private Messaging() {
    }

    public static class SecureMessageMessage {
        private MessageContext messageContext;
        private SecureMessageFilter secureMessageFilter;

        public MessageContext getMessageContext() { return messageContext; }
        public void setMessageContext(MessageContext messageContext) { this.messageContext = messageContext; }
        public SecureMessageFilter getSecureMessageFilter() { return secureMessageFilter; }
        public void setSecureMessageFilter(SecureMessageFilter secureMessageFilter) { this.secureMessageFilter = secureMessageFilter; }
    }

    /**
     * Carries the message type names and subject-line phrases to send; either list may be left
     * null.
     */
    public static class SecureMessageFilter {
        private List<String> secureMessageTypeList;
        private List<String> subjectLineContainsList;

        public List<String> getSecureMessageTypeList() { return secureMessageTypeList; }
        public void setSecureMessageTypeList(List<String> secureMessageTypeList) { this.secureMessageTypeList = secureMessageTypeList; }
        public List<String> getSubjectLineContainsList() { return subjectLineContainsList; }
        public void setSubjectLineContainsList(List<String> subjectLineContainsList) { this.subjectLineContainsList = subjectLineContainsList; }
    }

    public static class SecureMessage {
        /**
         * alertType and subjectLine are plain strings, so type names are not checked against a
         * fixed set.
         */
        private String alertType;
        private String subjectLine;
        private String body;
        /**
         * Either date stays null when the answer omits it, so callers must check before comparing
         * against the current time.
         */
        private Date doNotDeliverBeforeDateTime;
        private Date expirationDateTime;

        public String getAlertType() { return alertType; }
        public void setAlertType(String alertType) { this.alertType = alertType; }
        public String getSubjectLine() { return subjectLine; }
        public void setSubjectLine(String subjectLine) { this.subjectLine = subjectLine; }
        public String getBody() { return body; }
        public void setBody(String body) { this.body = body; }
        public Date getDoNotDeliverBeforeDateTime() { return doNotDeliverBeforeDateTime; }
        public void setDoNotDeliverBeforeDateTime(Date doNotDeliverBeforeDateTime) { this.doNotDeliverBeforeDateTime = doNotDeliverBeforeDateTime; }
        public Date getExpirationDateTime() { return expirationDateTime; }
        public void setExpirationDateTime(Date expirationDateTime) { this.expirationDateTime = expirationDateTime; }
    }
}
