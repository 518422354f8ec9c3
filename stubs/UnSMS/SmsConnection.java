// SMS service stand-in: send fails unless paid.
package UnSMS;

import java.io.IOException;

public final class SmsConnection {

    public SmsTextMessage newMessage(String type) {
        return new SmsTextMessage();
    }

    public void send(SmsTextMessage message) throws IOException {
        if (!SmsConnector.paid) {
            throw new IOException("unpaid");
        }
    }
}
