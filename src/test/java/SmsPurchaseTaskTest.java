/*
 * Runs SmsPurchaseTask directly on the test thread and checks the Game statics it leaves behind.
 * The stub flag SmsConnector.paid decides whether the send succeeds.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import UnSMS.SmsConnector;
import org.junit.After;
import org.junit.Test;

public class SmsPurchaseTaskTest {

    /**
     * paid is static, so resetting it stops a paid test from making later tests succeed; Game
     * fields are never reset, so each test sets the ones it relies on.
     */
    @After
    public void unpay() {
        SmsConnector.paid = false;
    }

    private static void buy(String address, int action) {
        new SmsPurchaseTask(address, "MUA", action).run();
    }

    @Test
    public void statusSmsSentOrNot() {
        buy("sms://8777", 0);
        assertEquals(6, Game.smsStatus);
        SmsConnector.paid = true;
        buy("sms://8777", 0);
        assertEquals(5, Game.smsStatus);
        buy("tel:8777", 0);
        assertEquals(6, Game.smsStatus);
    }

    @Test
    public void paidPacksFillTheirSlots() {
        Game.itemCounts = new int[6];
        Game.savedState = 3;
        Game.gameState = 8;
        SmsConnector.paid = true;
        for (int action = 1; action <= 6; action++) {
            buy("sms://8777", action);
        }
        assertArrayEquals(new int[] {50, 50, 30, 50, 30, 50}, Game.itemCounts);
        assertEquals(3, Game.gameState);
    }

    @Test
    public void paidUnlockOpensLevelAtMenu() {
        Game.menuState = 2;
        SmsConnector.paid = true;
        for (int level = 1; level <= 3; level++) {
            buy("sms://8777", level + 6);
            assertEquals(level, Game.unlockLevel);
            assertEquals(2, Game.gameState);
        }
    }

    @Test
    public void failedPurchaseShowsMessageThenMenu() {
        Game.menuState = 2;
        buy("sms://8777", 1);
        // An unpaid purchase leaves state 7, copies menuState 2 into savedState and puts the
        // failure text in message.
        assertEquals(7, Game.gameState);
        assertEquals(2, Game.savedState);
        assertEquals("Không thể mua. Xin hãy thử lại sau.", Game.message);
    }
}
