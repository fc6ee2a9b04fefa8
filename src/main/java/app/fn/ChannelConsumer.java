/*
 * Writes each received value onto one captured channel: kind 0 stores it as the channel's Epg
 * data, and any other kind sets it as the logo string.
 */
package app.fn;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Epg;


import java.util.function.Consumer;

public final class ChannelConsumer implements Consumer {
   public final Channel channel;
   public final int kind;

   public ChannelConsumer(Channel channel, int kind) {
      this.kind = kind;
      this.channel = channel;
   }

   @Override
   public final void accept(Object item) {
      switch(this.kind) {
      case 0:
         this.channel.setData((Epg)item);
         break;
      default:
         this.channel.setLogo((String)item);
      }

   }

   public final Consumer andThen(Consumer after) {
      int kind = this.kind;
      return Consumer.super.andThen(after);
   }
}
