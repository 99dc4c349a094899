// Stand-in for Hilt's view-model key set (HiltViewModelFactory.ViewModelKeys) under its minified name.
package provider;

import java.util.Map;

public final class Flags {
   public final Map<String, Boolean> keys;

   public Flags(Map<String, Boolean> keys) {
      this.keys = keys;
   }

   public boolean contains(String viewModelClassName) {
      return Boolean.TRUE.equals(this.keys.get(viewModelClassName));
   }
}
