/*
 * Bundles several tests against a captured value into one Predicate whose branch is chosen by
 * kind, with target holding the map, set, class, URI, flag, challenge or URL that branch needs.
 * test casts target and argument per branch, so each kind must be built with its matching target
 * type. negate, and and or return the default Predicate combinators whatever the kind. Kind 5 has
 * state: it adds to the captured HashSet, so the set grows with every call and is shared with
 * whoever supplied it.
 */
package app.fn;

import android.net.Uri;

import app.core.Element;
import app.core.Member;
import app.source.UriHandler;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Result;
import com.hierynomus.ntlm.messages.NtlmChallenge;
import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;
import com.hierynomus.smbj.auth.NtlmAuthenticator;


import java.net.URL;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class BoundPredicate implements Predicate {
   public final int kind;
   public final Object target;

   public BoundPredicate(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Predicate and(Predicate other) {
      int kind = this.kind;
      return Predicate.super.and(other);
   }

   public final Predicate negate() {
      switch(this.kind) {
      case 0:
         return Predicate.super.negate();
      case 1:
         return Predicate.super.negate();
      case 2:
         return Predicate.super.negate();
      case 3:
         return Predicate.super.negate();
      case 4:
         return Predicate.super.negate();
      case 5:
         return Predicate.super.negate();
      case 6:
         return Predicate.super.negate();
      case 7:
         return Predicate.super.negate();
      default:
         return Predicate.super.negate();
      }
   }

   public final Predicate or(Predicate other) {
      int kind = this.kind;
      return Predicate.super.or(other);
   }

   @Override
   public final boolean test(Object item) {
      boolean matched = false;
      switch(this.kind) {
      case 0:
         // Pairs with BoundFunction kind 0: testing key presence first lets that lookup return a
         // non-null channel.
         return ((Map)this.target).containsKey((String)item);
      case 1:
         // The channel is replaced by its name, so the set is queried by name and not by Channel
         // object.
         item = ((Channel)item).getName();
         return ((Set)this.target).contains(item);
      case 2:
         com.fongmi.android.tv.bean.Class type = (com.fongmi.android.tv.bean.Class)item;
         return ((Result)this.target).getFilters().containsKey(type.getTypeId());
      case 3:
         // The argument is the handler and the captured URI is what it is asked to match.
         if (((UriHandler)item).matches((Uri)this.target)) {
            matched = true;
         }

         return matched;
      case 4:
         return ((Class)this.target).isInstance((Element)item);
      case 5:
         // HashSet.add returns false when an equal member is already present, so a stream filtered
         // by this keeps the first occurrence of each member and drops later duplicates.
         return ((HashSet)this.target).add((Member)item);
      case 6:
         // MultiConsumer kind 3 builds this around a chosen flag to find an equal flag among the
         // video activity's adapter items.
         return ((Flag)this.target).equals((Flag)item);
      case 7:
         return NtlmAuthenticator.a((NtlmChallenge)this.target, (NtlmNegotiateFlag)item);
      default:
         // Prefix test on the URL host, e.g. host "a.b.c" matches "a.b" but not "b.c".
         return ((URL)this.target).getHost().startsWith((String)item);
      }
   }
}
