/*
 * Handles messages posted to this handler for MyCollections: a message whose what is 1 refreshes
 * the list through MyCollections.refreshList, and every other code is ignored.
 */
package com.gallevio.BeautyTip;

import android.os.Handler;
import android.os.Message;

final class MyCollectionsHandler extends Handler
{
    final MyCollections collections;

    MyCollectionsHandler(MyCollections mycollections)
    {
    	collections = mycollections;
    }

    @Override
    public final void handleMessage(Message message)
    {
      switch (message.what)
      {
      default:
        break;
      case 1:
        MyCollections.refreshList(collections);
      }
    }
}
