/*
 * Stores six arguments for a composable call. g re-invokes xn.i with those arguments, the composer
 * passed in as mw, and flags derived from a fixed value. This lets the same call be run again with
 * unchanged inputs.
 */
package unnamed;

import kotlin.Unit;

public final class UpdateInvoker implements om0 {
   public final zl0 provider;
   public final ii1 state;
   public final boolean enabled;
   public final ok2 owner;
   public final il handler;
   public final jz1 dispatcher;

   public UpdateInvoker(zl0 provider, ii1 state, boolean enabled, ok2 owner, il handler, jz1 dispatcher, int changed) {
      this.provider = provider;
      this.state = state;
      this.enabled = enabled;
      this.owner = owner;
      this.handler = handler;
      this.dispatcher = dispatcher;
   }

   // Re-runs the composable with the captured arguments and updated change flags
   @Override
   public final Object g(Object composer, Object changed) {
      mw currentComposer = (mw)composer;
      // xg1.y derives the change flags from the fixed constant, so every re-run passes the same
      // flags.
      int updatedFlags = xg1.y(805306369);
      xn.i(this.provider, this.state, this.enabled, this.owner, this.handler, this.dispatcher, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
