// Stand-in for Hilt's ApplicationComponentManager: builds the application's component once.
package scope;

import di.AppComponent;

import loaders.ResourceFactory;

/**
 * Builds the AppComponent once, lazily, with double-checked locking.
 */
public final class ComponentHolder {
   private final ResourceFactory module;
   private volatile Object component;

   public ComponentHolder(ResourceFactory module) {
      this.module = module;
   }

   public Object component() {
      if (this.component == null) {
         synchronized (this) {
            if (this.component == null) {
               this.component = new AppComponent(this.module);
            }
         }
      }
      return this.component;
   }
}
