// Stands in for an AdMob holder of an ad-listener holder.
package ads;

public class AdLoadCallbackHolder {
    public AdLoadListenerHolder holder;
}
