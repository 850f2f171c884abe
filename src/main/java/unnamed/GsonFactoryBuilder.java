/*
 * Collects type adapter factories, instance creators and policies, and build copies them into a
 * JsonMapper. Order of registration matters, because build reverses each factory list, so a
 * factory added later is tried earlier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

import org.maplibre.geojson.BoundingBox;
import org.maplibre.geojson.gson.BoundingBoxTypeAdapter;

public final class GsonFactoryBuilder {
   public final FieldExcluder fieldNamingPolicy;
   public final LongPolicy numberPolicy;
   public final ArrayList factories;
   public final HashMap instanceCreators;
   public final ArrayList hierarchyFactories;
   public final NamingPolicy identityPolicy;
   public final LinkedList pendingEntries;

   public GsonFactoryBuilder() {
      FieldExcluder excluder = FieldExcluder.DEFAULT_INSTANCE;
      this.fieldNamingPolicy = excluder;
      this.numberPolicy = LongPolicy.DEFAULT;
      NamingPolicy naming = NamingPolicy.IDENTITY;
      this.identityPolicy = naming;
      this.instanceCreators = new HashMap();
      this.factories = new ArrayList();
      this.hierarchyFactories = new ArrayList();
      this.pendingEntries = new LinkedList();
   }

   public final JsonMapper build() {
      // Final order is the direct factories in reverse, then the hierarchy factories in reverse;
      // adding A then B yields B, A, then the hierarchy entries.
      ArrayList allFactories = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);
      allFactories.addAll(this.factories);
      Collections.reverse(allFactories);
      ArrayList hierarchy = new ArrayList(this.hierarchyFactories);
      Collections.reverse(hierarchy);
      allFactories.addAll(hierarchy);
      // The creators and pending entries are copied, so later registrations on this builder do not
      // reach a mapper already built.
      HashMap creators = new HashMap(this.instanceCreators);
      new ArrayList(this.factories);
      new ArrayList(this.hierarchyFactories);
      ArrayList entries = new ArrayList(this.pendingEntries);
      return new JsonMapper(this.fieldNamingPolicy, this.identityPolicy, creators, this.numberPolicy, allFactories, entries);
   }

   public final void registerBoundingBoxAdapter(BoundingBoxTypeAdapter adapter) {
      TypeKey typeKey = new TypeKey(BoundingBox.class);
      // Wraps the adapter in a factory keyed on BoundingBox and queues it with the other direct
      // factories.
      SingleTypeFactory factory = new SingleTypeFactory(typeKey, adapter, (byte) 2);
      this.factories.add(factory);
   }

   public final void addFactory(AdapterFactory factory) {
      // Rejects null, so build never puts a null factory into the mapper's list.
      Objects.requireNonNull(factory);
      this.factories.add(factory);
   }
}
