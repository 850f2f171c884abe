/*
 * Represents a call by name with a list of argument expressions and a BoolCallback flag. bind
 * turns it into a BoundFunctionCall by binding every argument with the same resolver and keeping
 * the name and flag unchanged. accept walks the call and then its arguments, and equals and
 * hashCode compare all three fields by value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FunctionCall implements Expression {
   public final String name;
   public final List args;
   public final BoolCallback isLiteralArg;

   public FunctionCall(String name, List args, BoolCallback isLiteralArg) {
      this.name = name;
      this.args = args;
      this.isLiteralArg = isLiteralArg;
   }

   @Override
   public final BoundExpression bind(ExpressionResolver checks) {
      Iterable source = this.args;
      // The result list is presized by CollectionUtils.collectionSizeOrDefault, with 10 as the
      // fallback. Argument order is kept, so each bound argument stays at the position of its
      // source argument.
      ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(source, 10));
      
      for(Object item : source) {
         Expression it = (Expression)item;
         destination.add(it.bind(checks));
      }
      
      return new BoundFunctionCall(this.name, destination, this.isLiteralArg);
   }

   @Override
   public final void accept(ExpressionVisitor visitor) {
      // The call is visited before its arguments, so a visitor sees each node ahead of its
      // children (pre-order).
      visitor.visit(this);

      for(Object sourceExpression : this.args) {
         ((Expression)sourceExpression).accept(visitor);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FunctionCall)) {
         return false;
      } else {
         FunctionCall otherCall = (FunctionCall)other;
         if(!this.name.equals(otherCall.name)) {
            return false;
         } else if(!this.args.equals(otherCall.args)) {
            return false;
         } else {
            return this.isLiteralArg.equals(otherCall.isLiteralArg);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.isLiteralArg.hashCode() + 31 * (this.args.hashCode() + 31 * this.name.hashCode());
   }

   @Override
   public final String toString() {
      return "FunctionCall(name=" + this.name + ", args=" + this.args + ", isLiteralArg=" + this.isLiteralArg + ")";
   }
}
