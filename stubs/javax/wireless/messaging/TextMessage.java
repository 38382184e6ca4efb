/*
 * Stand-in for the WMA (JSR 120) interface of this name, which no registry serves here: only the
 * members that this project calls.
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {
    String getPayloadText();

    void setPayloadText(String data);
}
