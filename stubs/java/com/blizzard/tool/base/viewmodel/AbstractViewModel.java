// Stand-in for the maker's base library (com.blizzard.tool.base): the base class of the app's view models.
package com.blizzard.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class AbstractViewModel extends ViewModel {
}
