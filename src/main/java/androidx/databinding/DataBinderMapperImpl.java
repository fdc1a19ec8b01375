package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dk.galtenix.main.DataBinderMapperImpl());
    addMapper(new dk.galtenix.history.DataBinderMapperImpl());
    addMapper(new dk.galtenix.order_status.DataBinderMapperImpl());
    addMapper(new dk.galtenix.review.DataBinderMapperImpl());
    addMapper(new dk.galtenix.restaurant.DataBinderMapperImpl());
    addMapper(new dk.galtenix.product.DataBinderMapperImpl());
    addMapper(new dk.galtenix.profile.DataBinderMapperImpl());
    addMapper(new dk.galtenix.notifications_config.DataBinderMapperImpl());
    addMapper(new dk.galtenix.geolocation.DataBinderMapperImpl());
    addMapper(new dk.galtenix.order_details.DataBinderMapperImpl());
    addMapper(new dk.galtenix.basket.DataBinderMapperImpl());
    addMapper(new dk.galtenix.checkout.DataBinderMapperImpl());
  }
}
