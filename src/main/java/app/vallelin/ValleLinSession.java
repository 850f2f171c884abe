package app.vallelin;

import android.content.Intent;

import androidx.car.app.Screen;
import androidx.car.app.Session;

import unnamed.CarNavigationScreen;
import unnamed.NavigationViewModel;

/**
 * The car session: its one screen is the navigation screen. The app's navigation state is set up
 * first, since the car may start the app without the phone's planner.
 */
public final class ValleLinSession extends Session {
   @Override
   public Screen onCreateScreen(Intent intent) {
      NavigationViewModel.init(getCarContext());
      return new CarNavigationScreen(getCarContext());
   }
}
