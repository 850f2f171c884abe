package androidx.car.app;

import androidx.car.app.validation.HostValidator;

import app.vallelin.ValleLinSession;

/**
 * The app's CarAppService, which R8 moved into the library's package under a short name: it accepts
 * every host and opens one navigation session per connection.
 */
public class i extends CarAppService {
   @Override
   public HostValidator createHostValidator() {
      return HostValidator.ALLOW_ALL_HOSTS_VALIDATOR;
   }

   @Override
   public Session onCreateSession() {
      return new ValleLinSession();
   }
}
