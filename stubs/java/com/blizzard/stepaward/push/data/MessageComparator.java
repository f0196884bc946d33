// Stand-in for the maker's push library (com.blizzard.stepaward.push): the order of stored push messages.
// Push is not rebuilt here and a message carries nothing to order by, so the order stays as received.
package com.blizzard.stepaward.push.data;

import java.util.Comparator;

public class MessageComparator implements Comparator<MessageInfo> {

    @Override
    public int compare(MessageInfo a, MessageInfo b) {
        return 0;
    }
}
