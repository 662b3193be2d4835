// Stand-in for the Facebook SDK's CallbackManager: the login stand-in opens no Facebook screen and
// reports to its callback itself, so no activity result is for this manager.
package com.facebook;

public class CallbackManager {
    public boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
