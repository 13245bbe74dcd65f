/*
 * Base for data-binding screens. onCreate inflates the layout from getDefaultContentView and finds
 * the view model class from the subclass's second type argument. It then gets an instance scoped
 * to this activity and binds it to the layout variable whose id setupViewModelId returns.
 */
package com.dalnotix.guangying.base.arch;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalnotix.guangying.base.BaseActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * DataBinding Activity基类
 *
 */
public abstract class AbstractDataBindingActivity<V extends ViewDataBinding, VM extends AbstractViewModel> extends BaseActivity {

    public VM mViewModel;
    private int mViewModelId;
    protected V mViewDataBinding;

    /**
     * Example: FooActivity extends AbstractDataBindingActivity<ActivityFooBinding, FooViewModel>
     * yields FooViewModel. A subclass of FooActivity has a plain Class as its superclass, so it
     * falls back to AbstractViewModel.
     */
    protected VM setupViewModel() {
        Type superclass = getClass().getGenericSuperclass();
        Type vmType = superclass instanceof ParameterizedType ?
                ((ParameterizedType) superclass).getActualTypeArguments()[1] : null;
        Class viewModelClass = vmType instanceof Class ? (Class) vmType : AbstractViewModel.class;
        return (VM) createViewModel(this, viewModelClass);
    }

    protected abstract int getDefaultContentView();

    protected abstract int setupViewModelId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDataBindingWithView(savedInstanceState);
    }

    private void setupDataBindingWithView(Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.setContentView(this, getDefaultContentView());
        mViewDataBinding.setLifecycleOwner(this);
        mViewModel = setupViewModel();
        mViewModelId = setupViewModelId();
        // An override of setupViewModel may return null, and the layout variable is then left
        // unset.
        if (mViewModel == null) {
            return;
        }

        mViewDataBinding.setVariable(mViewModelId, mViewModel);
    }

    /**
     * AndroidViewModelFactory builds the model through a constructor taking the Application. The
     * provider keeps one instance per activity across configuration changes.
     */
    protected <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> modelClass) {
        ViewModelProvider.AndroidViewModelFactory factory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(modelClass);
    }
}
