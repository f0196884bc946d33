// Stand-in for the maker's push library (com.blizzard.stepaward.push): one stored push message. Push is not
// rebuilt here; the app only keeps a list of these.
package com.blizzard.stepaward.push.data;

public class MessageInfo {
}
