/*
 * Client entry point, marked for the client environment, whose initializer does nothing.
 */
package brabetec;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BlinkDaggerClient implements ClientModInitializer {
    
    @Override
    public void onInitializeClient() {
    }
}
