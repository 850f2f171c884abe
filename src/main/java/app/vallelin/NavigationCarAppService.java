package app.vallelin;

import androidx.car.app.CarAppService;
import androidx.car.app.Session;
import androidx.car.app.validation.HostValidator;

/**
 * The app's CarAppService: it accepts the hosts the library's validator trusts (those in its allowlist, or
 * holding the template renderer's permission) and opens one navigation session per connection.
 */
public class NavigationCarAppService extends CarAppService {
   @Override
   public HostValidator createHostValidator() {
      return new HostValidator.Builder(getApplicationContext())
            .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
            .build();
   }

   @Override
   public Session onCreateSession() {
      return new ValleLinSession();
   }
}
