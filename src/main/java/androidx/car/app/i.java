package androidx.car.app;

import androidx.car.app.validation.HostValidator;

import app.vallelin.ValleLinSession;

/**
 * The app's CarAppService, which R8 moved into the library's package under a short name: it accepts
 * the hosts in the library's allowlist and opens one navigation session per connection.
 */
public class i extends CarAppService {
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
