package app.vallelin;

import android.content.Intent;

import androidx.car.app.Screen;
import androidx.car.app.Session;

import unnamed.NavigationScreen2;

/** The car session: its one screen is the navigation screen. */
public final class ValleLinSession extends Session {
   @Override
   public Screen onCreateScreen(Intent intent) {
      return new NavigationScreen2(getCarContext());
   }
}
