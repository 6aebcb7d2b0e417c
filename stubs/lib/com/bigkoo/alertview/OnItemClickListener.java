// Stand-in for AlertView's button listener (library not served).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
