/*
 * Sends one text message on its own thread and, if the send succeeds, applies the outcome chosen
 * by the action code to static state in Game. The same address both opens the connection and
 * addresses the message. Action 0 only sets smsStatus. Actions 1 to 6 add to an item counter.
 * Actions 7 to 9 set unlockLevel, then call applyPurchase and refreshState in that order. An
 * exception from opening or sending skips every reward and takes the failure path instead.
 */
import UnSMS.SmsConnection;
import UnSMS.SmsConnector;
import UnSMS.SmsTextMessage;

final class SmsPurchaseTask implements Runnable {

    private final String address;
    private final String text;
    /**
     * Selects the outcome. A value outside 0 to 9 still sends the message but changes nothing
     * afterwards.
     */
    private final int action;

    SmsPurchaseTask(String address, String text, int action) {
        this.address = address;
        this.text = text;
        this.action = action;
    }

    public final void run() {
        try {
            SmsConnection connection = (SmsConnection) SmsConnector.open(address);
            SmsTextMessage message = (SmsTextMessage) connection.newMessage("text");
            message.setAddress(address);
            message.setPayloadText(text);
            connection.send(message);
            // Runs before the switch, so it is called for every action once send returns without
            // throwing.
            Game.onSmsSent();
            switch (action) {
                case 0:
                    Game.smsStatus = 5;
                    return;

                case 1:
                    Game.itemCounts[0] = Game.itemCounts[0] + 50;
                    return;

                case 2:
                    Game.itemCounts[1] = Game.itemCounts[1] + 50;
                    return;

                case 3:
                    Game.itemCounts[2] = Game.itemCounts[2] + 30;
                    return;

                case 4:
                    Game.itemCounts[3] = Game.itemCounts[3] + 50;
                    return;

                case 5:
                    Game.itemCounts[4] = Game.itemCounts[4] + 30;
                    return;

                case 6:
                    Game.itemCounts[5] = Game.itemCounts[5] + 50;
                    return;
                case 7:
                    Game.unlockLevel = 1;
                    Game.applyPurchase();
                    Game.refreshState();
                    return;
                case 8:
                    Game.unlockLevel = 2;
                    Game.applyPurchase();
                    Game.refreshState();
                    return;
                case 9:
                    Game.unlockLevel = 3;
                    Game.applyPurchase();
                    Game.refreshState();
                    return;
            }
            return;
        } catch (Exception e) {
            // On failure, action 0 sets status 6 rather than 5. Every other action shows the error
            // screen, copies menuState into savedState, then sets gameState to 7.
            switch (action) {
                case 0:
                    Game.smsStatus = 6;
                    return;
                default:
                    Game.prepareScreen(7);
                    Game.showMessage("Không thể mua. Xin hãy thử lại sau.");
                    Game.savedState = Game.menuState;
                    Game.gameState = 7;
                    return;
            }
        }
    }
}
