/*
 * Shared integer constants; ItemType.ITEM is the row type value 1.
 */
package com.talvazo.football.football365.common;

public class Constants {
    public static class ItemType {
        public static final int ITEM = 1;
    }
}
