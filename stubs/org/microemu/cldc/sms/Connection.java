/*
 * Stand-in for the phone's SMS sending, a device that MicroEmulator does not have: its own sms
 * connection (microemu-jsr-120) opens nothing. Connector.open("sms://...") reaches this class by
 * its name; each message sent is kept in `sent` as "address text" and printed on standard output.
 */
package org.microemu.cldc.sms;

import java.util.Date;
import java.util.Vector;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;
import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {

    /** Every message sent so far, oldest first, as address, a space, then the text. */
    public static final Vector sent = new Vector();

    private String address;

    public javax.microedition.io.Connection open(String name) {
        address = name;
        return this;
    }

    public Message newMessage(String type) {
        return newMessage(type, address);
    }

    public Message newMessage(String type, String address) {
        Text message = new Text();
        message.setAddress(address);
        return message;
    }

    public void send(Message message) {
        String record = message.getAddress() + " " + ((TextMessage) message).getPayloadText();
        sent.addElement(record);
        System.out.println("SMS sent to " + record);
    }

    public int numberOfSegments(Message message) {
        throw new UnsupportedOperationException("this phone stand-in only sends");
    }

    public Message receive() {
        throw new UnsupportedOperationException("this phone stand-in only sends");
    }

    public void setMessageListener(MessageListener listener) {
        throw new UnsupportedOperationException("this phone stand-in only sends");
    }

    public void close() {
    }

    private static class Text implements TextMessage {
        private String address;
        private String text;

        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public Date getTimestamp() { return null; }
        public String getPayloadText() { return text; }
        public void setPayloadText(String text) { this.text = text; }
    }
}
