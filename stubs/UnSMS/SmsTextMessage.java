// SMS service stand-in: a text message.
package UnSMS;

public final class SmsTextMessage {

    private String address;
    private String payloadText;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPayloadText(String payloadText) {
        this.payloadText = payloadText;
    }
}
