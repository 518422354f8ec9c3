/**
 * Static game state that an SMS purchase updates. main builds one SmsPurchaseTask from an address,
 * a text and an action number, runs it on its own thread, waits for it, then prints the state
 * fields and any message.
 */
final class Game {

    static int gameState;
    static int menuState;
    static int savedState;
    static int smsStatus;
    static int unlockLevel;
    static int[] itemCounts = new int[6];
    static String message;

    static void showMessage(String text) {
        message = text;
    }

    static void prepareScreen(int state) {
        message = null;
    }

    static void onSmsSent() {
        gameState = savedState;
    }

    static void applyPurchase() {
        gameState = menuState;
    }

    static void refreshState() {
        prepareScreen(gameState);
    }

    public static void main(String[] args) throws InterruptedException {
        Thread thread = new Thread(new SmsPurchaseTask(args[0], args[1], Integer.parseInt(args[2])));
        thread.start();
        // Joining before printing means the task's writes to these static fields are finished and
        // visible to this thread.
        thread.join();
        System.out.println("gameState " + gameState + " smsStatus " + smsStatus + " unlockLevel " + unlockLevel
                + " itemCounts " + java.util.Arrays.toString(itemCounts));
        if (message != null) {
            System.out.println(message);
        }
    }
}
